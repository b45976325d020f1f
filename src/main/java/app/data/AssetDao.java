package app.data;

import androidx.lifecycle.N;

import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;

public final class AssetDao {
  public final N tracker = new N(12);
  public final CebRodriguesDatabase_Impl database;
  public final EntityInsertionAdapter insertAdapter;

  public AssetDao(CebRodriguesDatabase_Impl database) {
    this.database = database;
    // Kind 0 selects the assets SQL and binding, which cast owner to AssetDao.
    insertAdapter = new EntityInsertionAdapter(this, database, 0);
  }
}
