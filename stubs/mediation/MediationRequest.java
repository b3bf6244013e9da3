// Stand-in for Google Mobile Ads' MediationAdRequest (not on the registries): the targeting a
// mediation adapter is given.
package mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public final class MediationRequest {
    public final Date birthday;
    public final int gender;
    public final Set<String> keywords;
    public final boolean isTesting;
    public final Location location;

    public MediationRequest(Date birthday, int gender, Set<String> keywords, boolean isTesting, Location location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.isTesting = isTesting;
        this.location = location;
    }
}
