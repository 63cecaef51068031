// Stand-in for org.dkf.jed2k.alert.SearchResultAlert (jed2k, the eMule library, which no
// registry serves): the alert carrying one page of search results, and whether the server has
// more of them.
package org.dkf.jed2k.alert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchResultAlert {

    private final List<?> results;
    private final boolean hasMoreResults;

    public SearchResultAlert(List<?> results, boolean hasMoreResults) {
        this.results = Collections.unmodifiableList(new ArrayList<>(results));
        this.hasMoreResults = hasMoreResults;
    }

    public List<?> getResults() {
        return results;
    }

    public boolean isHasMoreResults() {
        return hasMoreResults;
    }
}
