/*
 * Roles a crowd member can hold; each carries a lowercase string type, such as "expert" for
 * EXPERT, that getType returns.
 */
package app.shared.core.crowd.member;

public class MemberRole {

    public enum Role {
        PARTICIPANT("participant"),
        EXPERT("expert"),
        COORDINATOR("coordinator"),
        FRONTMAN("frontman");

        private final String type;

        Role(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
