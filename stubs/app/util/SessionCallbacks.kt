// Stands in for androidx.profileinstaller ProfileInstaller.DiagnosticsCallback as ResultDiagnostics implements it.
package app.util

interface SessionCallbacks {
    fun logCompressedProfile()
    fun onInstallResult(resultCode: Int, e: Any?)
}
