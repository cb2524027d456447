/*
 * Where the update download of the download panel stands.
 */
package download

sealed class DownloadUiState {
    object Idle : DownloadUiState()
    object Start : DownloadUiState()
    object StartFailed : DownloadUiState()
    object Completed : DownloadUiState()
    data class Downloading(val progress: Float) : DownloadUiState()
    data class Failed(val reason: Reason) : DownloadUiState()

    // In the order the panel's messages are listed: no connection, no room, not a newer version
    // of this app, and the host refusing the file.
    enum class Reason { Network, Storage, NotNewer, Refused }
}
