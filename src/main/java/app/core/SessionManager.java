/*
 * Process-wide singleton, created eagerly, whose public member field holds the signed-in identity.
 */
package app.core;

public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    /** The signed-in member; null until a caller signs in. */
    public MemberIdentity member;

    public static SessionManager getInstance() {
        return instance;
    }
}
