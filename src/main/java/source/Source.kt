package source

typealias ExternalDataSource = coil.decode.DataSource
