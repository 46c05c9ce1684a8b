// Stands in for an unidentified lazy-layout item provider state (net TaggedHolder kind 13).
package lazyitems

class ItemProviderState
