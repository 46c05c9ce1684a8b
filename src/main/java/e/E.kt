package e

import androidx.activity.compose.ManagedActivityResultLauncher

typealias k_2 = ManagedActivityResultLauncher<String, Boolean>
typealias PermissionCallback = k_2
