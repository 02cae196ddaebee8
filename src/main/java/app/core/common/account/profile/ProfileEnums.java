/*
 * Groups profile enums; Gender pairs each constant with the lowercase string getValue returns.
 */
package app.core.common.account.profile;

public class ProfileEnums {

    public enum Gender {
        MALE("male"),
        FEMALE("female");

        private final String value;

        Gender(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
