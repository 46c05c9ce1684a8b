/*
 * Immutable value holding a label, a selected flag and group and track indexes, with equality,
 * hashing and text built from all four fields.
 */
package app.player;


public final class TrackOption {

    public final String label;
    public final boolean isSelected;
    public final int groupIndex;
    public final int trackIndex;

    public TrackOption(int groupIndex, int trackIndex, String label, boolean isSelected) {
        this.label = label;
        this.isSelected = isSelected;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackOption)) {
            return false;
        }
        TrackOption other = (TrackOption) obj;
        // label is dereferenced directly here and in hashCode, so both expect a non-null label.
        return label.equals(other.label)
                && isSelected == other.isSelected
                && groupIndex == other.groupIndex
                && trackIndex == other.trackIndex;
    }

    @Override
    public final int hashCode() {
        // Folds label, isSelected, groupIndex and trackIndex in that order with multiplier 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so options that differ only in
        // selection hash differently.
        int hash = label.hashCode() * 31;
        hash = (hash + Boolean.hashCode(isSelected)) * 31;
        hash = (hash + Integer.hashCode(groupIndex)) * 31;
        return hash + Integer.hashCode(trackIndex);
    }

    @Override
    public final String toString() {
        return "TrackOption(label=" + label + ", isSelected=" + isSelected
                + ", groupIndex=" + groupIndex + ", trackIndex=" + trackIndex + ")";
    }
}
