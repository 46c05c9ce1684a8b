// Stands in for foundation's internal SelectionAdjustment (adjust(SelectionLayout)).
package f0;

import b6.v_2;

public interface o_2 {
    l_2 a(v_2 layout);
}
