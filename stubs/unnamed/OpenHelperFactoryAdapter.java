// Stand-in for WorkDatabase's open-helper factory lambda: a framework helper kept out of backups.
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

final class OpenHelperFactoryAdapter implements SupportSQLiteOpenHelper.Factory {
    private final Context context;

    OpenHelperFactoryAdapter(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration c) {
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(c.name).callback(c.callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build());
    }
}
