package app.data;

import androidx.lifecycle.N;

import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;
import sql.SharedStatement;

public final class GenerationLogDao {
    public final N converter;
    public final CebRodriguesDatabase_Impl database;
    public final SharedStatement deleteAllStatement;
    public final EntityInserter insertAdapter;
    public final GenerationLogUpdater updateAdapter;

    public GenerationLogDao(CebRodriguesDatabase_Impl db) {
        N typeConverter = new N(12);
        this.converter = typeConverter;
        this.database = db;
        this.insertAdapter = new EntityInserter(this, db, 1);
        // Kind 0 selects the generation_logs UPDATE. For that kind the updater casts its owner to
        // GenerationLogDao, so this DAO must be passed.
        this.updateAdapter = new GenerationLogUpdater(this, db, 0);
        this.deleteAllStatement = new SharedStatement(db, 20);
    }
}
