// Stands in for OkHttp's internal TaskRunner.INSTANCE.
package tasks

object ExternalTaskRunner {
    @JvmField val instance = Any()
}
