/*
 * Orders the layout nodes under a node for traversal. It flattens the visible nodes of the
 * subtree, groups them into rows whose vertical ranges overlap, sorts the rows top to bottom and
 * the nodes in each row by layout direction, then splices each traversal group's separately
 * arranged children back in at the group's place. collectVisible and arrangeChildren recurse into
 * each other and share a NodeMap from a group's key to its ordered children.
 */
package app.layout.grouping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import base.ValuePair;
import collection.NodeMap;
import androidx.compose.ui.unit.LayoutDirection;
import foundation.NodeFilter;
import geometry.Bounds;
import lists.Lists;
import support.Common;

public abstract class LineGrouper {

    public static final Comparator[] comparators;

    public static final Ordering defaultComparator;

    static {
        // Slot 0 compares by RTL_BOUNDS and slot 1 by LTR_BOUNDS; each key comparator is wrapped
        // in a second KeyComparator before it is stored.
        Comparator[] comparatorArray = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortKey sortKey;
            if (i == 0) {
                sortKey = SortKey.RTL_BOUNDS;
            } else {
                sortKey = SortKey.LTR_BOUNDS;
            }
            KeyComparator comparator = new KeyComparator(sortKey);
            comparatorArray[i] = new KeyComparator(comparator);
        }
        comparators = comparatorArray;
        defaultComparator = Ordering.DEFAULT;
    }

    public static final void collectVisible(LayoutNode node, ArrayList accumulator, NodeFilter isVisible, NodeFilter isFocusableContainer, NodeMap containerChildren) {
        SemanticsConfig config = node.config;
        PropertyKey propertyKey = PropertyKeys.InvisibleToUser;
        // The InvisibleToUser key holds the IsTraversalGroup property; a missing one counts as false.
        Object isTraversalGroup = config.props.get(propertyKey);
        if (isTraversalGroup == null) {
            isTraversalGroup = Boolean.FALSE;
        }
        
        // A traversal group or focusable container is added to the accumulator only if it is also
        // visible.
        if (((Boolean) isTraversalGroup) || (Boolean) isFocusableContainer.invoke(node)) {
            boolean visible = (Boolean) isVisible.invoke(node);
            if (visible) {
                accumulator.add(node);
            }
        }
        
        // A traversal group's subtree is arranged on its own and stored under this node's key
        // instead of being flattened into the accumulator.
        if (((Boolean) isTraversalGroup)) {
            containerChildren.put(node.key, arrangeChildren(node, isVisible, isFocusableContainer, LayoutNode.childrenOf(7, node)));
            return;
        }
        // A node that is not a traversal group is always descended into, whether or not it was
        // added, so visible descendants of an invisible container still reach the accumulator.
        List children = LayoutNode.childrenOf(7, node);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            LayoutNode child = (LayoutNode) children.get(i);
            collectVisible(child, accumulator, isVisible, isFocusableContainer, containerChildren);
        }
    }

    /**
     * Returns the visible nodes of children in reading order; nested traversal groups were already
     * arranged by the recursive collectVisible calls and only need splicing here.
     */
    public static final ArrayList arrangeChildren(LayoutNode node, NodeFilter isVisible, NodeFilter isFocusableContainer, List children) {
        NodeMap containerChildren = new NodeMap();
        ArrayList collectedNodes = new ArrayList();
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            LayoutNode child = (LayoutNode) children.get(i);
            collectVisible(child, collectedNodes, isVisible, isFocusableContainer, containerChildren);
        }

        // 1 for right-to-left and 0 otherwise; used below to pick the comparator for nodes within
        // a row.
        int isRtl = node.owner.direction == LayoutDirection.Rtl ? 1 : 0;

        ArrayList lines = new ArrayList(collectedNodes.size() / 2);
        int lastIndex = collectedNodes.size() - 1;
        if (lastIndex >= 0) {
            int nodeIndex = 0;
            while (true) {
                // Each node is compared with the rows in creation order and joins the first row
                // whose stored band overlaps it; the first node always starts a row.
                LayoutNode currentNode = (LayoutNode) collectedNodes.get(nodeIndex);
                boolean addedToExisting = false;

                if (nodeIndex != 0) {
                    float nodeTop = currentNode.bounds().top;
                    float nodeBottom = currentNode.bounds().bottom;
                    // A node of zero or negative height never overlaps anything, so it always
                    // starts a row of its own.
                    boolean isZeroHeight = nodeTop >= nodeBottom;

                    int lastLineIndex = lines.size() - 1;
                    if (lastLineIndex >= 0) {
                        int lineIndex = 0;
                        while (true) {
                            ValuePair line = (ValuePair) lines.get(lineIndex);
                            
                            Bounds intersectionRect = (Bounds) line.first;
                            float lineTop = intersectionRect.top;
                            float lineBottom = intersectionRect.bottom;
                            boolean isLineZeroHeight = lineTop >= lineBottom;

                            // Overlap needs the larger top to lie strictly above the smaller
                            // bottom: a row spanning 0 to 50 and a node spanning 40 to 80 give 40
                            // < 50, so they overlap, while a node spanning 50 to 90 gives 50 < 50,
                            // which is false.
                            if (!((isZeroHeight || isLineZeroHeight) ? false : Math.max(nodeTop, lineTop) < Math.min(nodeBottom, lineBottom))) {
                                if (lineIndex == lastLineIndex) {
                                    break;
                                }
                                lineIndex++;
                                continue;
                            }

                            // The row's band shrinks to the vertical intersection, so 0 to 50
                            // joined by 40 to 80 becomes 40 to 50, and a later node must overlap
                            // the band shared by all earlier members; the left edge is clamped to
                            // at least 0 and the right edge is kept.
                            Bounds newIntersection = new Bounds(
                                    Math.max(intersectionRect.left, 0.0f),
                                    Math.max(intersectionRect.top, nodeTop),
                                    Math.min(intersectionRect.right, Float.POSITIVE_INFINITY),
                                    Math.min(intersectionRect.bottom, nodeBottom)
                            );
                            ValuePair updatedLine = new ValuePair(newIntersection, ((ValuePair) lines.get(lineIndex)).second);
                            lines.set(lineIndex, updatedLine);

                            ((List) ((ValuePair) lines.get(lineIndex)).second).add(currentNode);
                            addedToExisting = true;
                            break;
                        }
                    }
                }

                if (!addedToExisting) {
                    Bounds bounds = currentNode.bounds();
                    LayoutNode[] nodesArray = new LayoutNode[1];
                    nodesArray[0] = currentNode;
                    
                    ValuePair newLine = new ValuePair(bounds, Common.mutableListOf(nodesArray));
                    lines.add(newLine);
                }

                if (nodeIndex == lastIndex) {
                    break;
                }
                nodeIndex++;
            }
        }

        // Rows are put in top-to-bottom order before their members are concatenated.
        Lists.sortWith(lines, SortKey.TOP_BOTTOM);
        
        ArrayList orderedNodes = new ArrayList();
        // isRtl ^ 1 maps right-to-left (1) to slot 0, the RTL_BOUNDS comparator, and left-to-right
        // (0) to slot 1, LTR_BOUNDS.
        Comparator lineComparator = LineGrouper.comparators[isRtl ^ 1];
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            ValuePair line = (ValuePair) lines.get(i);
            Lists.sortWith((List) line.second, lineComparator);
            orderedNodes.addAll((Collection) line.second);
        }

        Lists.sortWith(orderedNodes, new AxisComparator(defaultComparator, 0));

        // Splicing walks the flattened list by index: [A, G, B], where G's arranged children are
        // [c1, c2], becomes [A, G, c1, c2, B] when G is a focusable container and [A, c1, c2, B]
        // otherwise.
        int k = 0;
        while (k <= orderedNodes.size() - 1) {
            List collectedChildren = (List) containerChildren.get(((LayoutNode) orderedNodes.get(k)).key);
            if (collectedChildren != null) {
                Object focusable = isFocusableContainer.invoke(orderedNodes.get(k));
                // A traversal group that is not a focusable container is removed, and its children
                // take its place.
                if (!(Boolean) focusable) {
                    orderedNodes.remove(k);
                } else {
                    k++;
                }
                orderedNodes.addAll(k, collectedChildren);
                // Skipping past the inserted children keeps them from being looked up again,
                // because their own groups were already expanded when they were arranged.
                k += collectedChildren.size();
            } else {
                k++;
            }
        }

        return orderedNodes;
    }
}
