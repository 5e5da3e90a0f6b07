/*
 * Stand-in for SQLCipher's native library, which has no build for the JVM host: a test that runs the SDK's encrypted
 * databases names it in @Config(shadows = SqlCipherHost.class). Loading the libraries does nothing, and SupportFactory
 * opens the database with the host's SQLite (Robolectric's), unencrypted; the passphrase is not used.
 */
package device;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class SqlCipherHost {
    @Implements(className = "net.sqlcipher.database.SupportFactory")
    public static class Factory {
        @Implementation
        protected SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
            return new FrameworkSQLiteOpenHelperFactory().create(configuration);
        }
    }

    @Implements(className = "net.sqlcipher.database.SQLiteDatabase")
    public static class Libraries {
        @Implementation
        protected static void __staticInitializer__() {}

        @Implementation
        protected static void loadLibs(Context context) {}
    }
}
