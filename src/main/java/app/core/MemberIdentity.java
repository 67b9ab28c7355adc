/*
 * Immutable pair of a member id and an access token; the no-argument form stands for a guest, with
 * id 0 and a null token.
 */
package app.core;

public class MemberIdentity {

    private final long memberId;
    private final String accessToken;

    /** A guest: no member id, no token. */
    public MemberIdentity() {
        this(0, null);
    }

    public MemberIdentity(long memberId, String accessToken) {
        this.memberId = memberId;
        this.accessToken = accessToken;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
