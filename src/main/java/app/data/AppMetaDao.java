package app.data;

import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase_Impl;

import sql.SharedAdapter;

public final class AppMetaDao {
  public final CebRodriguesDatabase_Impl database;
  public final SharedAdapter adapter;

  public AppMetaDao(CebRodriguesDatabase_Impl database) {
    this.database = database;
    // This DAO keeps only the database and adapter built with 7.
    adapter = new SharedAdapter(database, 7);
  }
}
