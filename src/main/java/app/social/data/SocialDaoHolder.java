/*
 * Holds one shared Migration2To3 instance, created when the class is first initialized.
 */
package app.social.data;

public abstract class SocialDaoHolder {

    public static final Migration2To3 cache = new Migration2To3();

    public SocialDaoHolder() {
    }
}
