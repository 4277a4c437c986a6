package unnamed

/** Why a community post is reported; [code] is the value stored in content_reports.reason. */
enum class ReportReason(val code: String) {
    SPAM("spam"),
    INAPPROPRIATE("inappropriate"),
    OTHER("other"),
}
