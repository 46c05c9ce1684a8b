package contracts

import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNUSED_PARAMETER")
fun PermissionContract(unused: Boolean) = ActivityResultContracts.RequestPermission()
