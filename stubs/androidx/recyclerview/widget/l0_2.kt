// Stands in for an unidentified R8-merged slot type (three-slot holder of the one-field group).
package androidx.recyclerview.widget

class l0_2
