/*
 * Static factory that returns a new EsnMigrationTask bound to the given context on each call.
 */
package app.migration;

import app.msl.MslContextBase;

public abstract class MigrationTaskFactory {

    public static EsnMigrationTask create(MslContextBase context) {
        return new EsnMigrationTask(context);
    }

}
