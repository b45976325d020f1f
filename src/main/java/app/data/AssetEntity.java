/*
 * Immutable snapshot of one assets row, the object AssetDao builds from cursors and the insert
 * adapter walks field by field. The full constructor takes every column, and the masked one fills
 * in defaults. equals and hashCode cover all ten fields, updatedAtEpochMs included.
 */
package app.data;

import hashing.HashCombiner;
import model.AssetKind;
import model.EnergySource;
import util.HashUtil;

public final class AssetEntity {
  public final boolean isActive;
  public final AssetKind kind;
  /**
   * Coordinates may be null. The adapter takes a separate branch for a null value, and AssetDao
   * maps a NULL column back to null.
   */
  public final Double latitude;
  public final Double longitude;
  public final String name;
  public final String notes;

  public final String id;
  public final EnergySource primarySource;
  public final String siteCode;
  public final long updatedAtEpochMs;

  public AssetEntity(String id, String name, String siteCode, AssetKind assetKind,
      EnergySource energySource, Double latitude, Double longitude, String notes,
      boolean isActive, long updatedAtEpochMs) {
    // Latitude and longitude are the only object parameters not passed to O2.k_2.f.
    O2.k_2.f(id, "id");
    O2.k_2.f(name, "name");
    O2.k_2.f(siteCode, "siteCode");
    O2.k_2.f(assetKind, "kind");
    O2.k_2.f(energySource, "primarySource");
    O2.k_2.f(notes, "notes");
    this.id = id;
    this.name = name;
    this.siteCode = siteCode;
    this.kind = assetKind;
    this.primarySource = energySource;
    this.latitude = latitude;
    this.longitude = longitude;
    this.notes = notes;
    this.isActive = isActive;
    this.updatedAtEpochMs = updatedAtEpochMs;
  }

  // Bits in mask clear the coordinates and notes; the asset starts active and stamped now
  public AssetEntity(String id, String name, String siteCode,
      AssetKind assetKind, EnergySource energySource, Double latitude,
      Double longitude, String notes, int mask) {
    // With mask 96 (32 | 64), both coordinates become null and notes is kept. Adding 128 replaces
    // notes with an empty string, not null. isActive is always true, and updatedAtEpochMs is read
    // from the clock at construction.
    this(id, name, siteCode, assetKind, energySource, (mask & 32) != 0 ? null : latitude, (mask & 64) != 0 ? null : longitude, (mask & 128) != 0 ? "" : notes, true, System.currentTimeMillis());
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AssetEntity)) {
      return false;
    }
    AssetEntity assetEntity = (AssetEntity) o;
    String otherId = assetEntity.id;
    if (!O2.k_2.a(this.id, otherId)) {
      return false;
    }
    if (!O2.k_2.a(this.name, assetEntity.name)) {
      return false;
    }
    if (!O2.k_2.a(this.siteCode, assetEntity.siteCode)) {
      return false;
    }
    if (this.kind != assetEntity.kind) {
      return false;
    }
    if (this.primarySource != assetEntity.primarySource) {
      return false;
    }
    if (!O2.k_2.a(this.latitude, assetEntity.latitude)) {
      return false;
    }
    if (!O2.k_2.a(this.longitude, assetEntity.longitude)) {
      return false;
    }
    if (!O2.k_2.a(this.notes, assetEntity.notes)) {
      return false;
    }
    if (this.isActive != assetEntity.isActive) {
      return false;
    }
    // Because the timestamp takes part, two otherwise identical assets built a millisecond apart
    // are unequal.
    return this.updatedAtEpochMs == assetEntity.updatedAtEpochMs;
  }

  public final int hashCode() {
    // Fields are folded in the same order that equals checks them, with a multiply by 31 between
    // steps, so equal entities hash alike. A null coordinate contributes 0.
    int base = HashCombiner.combine(
        HashCombiner.combine(this.id.hashCode() * 31, 31, this.name), 31,
        this.siteCode);
    int withKind = (this.kind.hashCode() + base) * 31;
    int withSource = (this.primarySource.hashCode() + withKind) * 31;
    Double latitude = this.latitude;
    int withLatitude = (withSource + (latitude == null ? 0 : latitude.hashCode())) * 31;
    Double longitude = this.longitude;
    // updatedAtEpochMs is added last through Long.hashCode, which is (int) (v ^ (v >>> 32)).
    return Long.hashCode(this.updatedAtEpochMs) + HashUtil.combineBoolean(HashCombiner.combine((withLatitude + (longitude != null ? longitude.hashCode() : 0)) * 31, 31, this.notes), 31, this.isActive);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("AssetEntity(id=");
    sb.append(this.id);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", siteCode=");
    sb.append(this.siteCode);
    sb.append(", kind=");
    sb.append(this.kind);
    sb.append(", primarySource=");
    sb.append(this.primarySource);
    sb.append(", latitude=");
    sb.append(this.latitude);
    sb.append(", longitude=");
    sb.append(this.longitude);
    sb.append(", notes=");
    sb.append(this.notes);
    sb.append(", isActive=");
    sb.append(this.isActive);
    sb.append(", updatedAtEpochMs=");
    sb.append(this.updatedAtEpochMs);
    sb.append(")");
    return sb.toString();
  }
}
