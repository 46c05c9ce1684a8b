// Stands in for compose-runtime's internal changelist.OperationErrorContext (buildStackTrace(offset)).
package n0;

import java.util.ArrayList;
import java.util.List;

public class LookupTable {
    public List lookup(Integer offset) {
        return new ArrayList();
    }
}
