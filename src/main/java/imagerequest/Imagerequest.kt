package imagerequest

typealias CachePolicy = coil.request.CachePolicy
