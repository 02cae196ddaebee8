/*
 * The four states a public profile can be in, from active to forced inactive.
 */
package d.a.a.c.q;

public enum PublicProfileStatus {
    ACTIVE,
    MODERATION,
    INACTIVE,
    FORCED_INACTIVE
}
