// Stands in for OkHttp's RealConnectionPool(TaskRunner.INSTANCE, 5, 5 min).
package pool

class ExternalPool(@JvmField val runner: Any)
