package app.image.decode

typealias DecodeResult = coil.decode.DecodeResult
typealias ResourceMetadata = coil.decode.ResourceMetadata
