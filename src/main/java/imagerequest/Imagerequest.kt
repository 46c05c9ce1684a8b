package imagerequest

typealias LoadRequest = coil.request.ImageRequest
typealias DecodeOptions = coil.request.Options
typealias CachePolicy = coil.request.CachePolicy
typealias FailedResult = coil.request.ErrorResult

val DecodeOptions.bitmapConfig get() = config
