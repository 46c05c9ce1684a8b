// Stands in for foundation's internal SelectionAdjustment (adjust(SelectionLayout)).
package f0;

import b6.SelectionLayout;

public interface SelectionAdjustment {
    Selection a(SelectionLayout layout);
}
