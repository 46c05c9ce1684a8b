// Stands in for an unidentified channel type (one-field group kind 4).
package channel

class ExternalChannel
