/*
 * Holds two final strings, compared field by field in equals and mixed into hashCode.
 */
package app.data;

/**
 * One app_meta row: a value stored under its key.
 */
public final class AppMetaEntity {
  public final String key;
  public final String value;

  public AppMetaEntity(String key, String value) {
    O2.k_2.f(key, "key");
    O2.k_2.f(value, "value");
    this.key = key;
    this.value = value;
  }

  public final boolean equals(Object obj) {
    return this == obj || obj instanceof AppMetaEntity && O2.k_2.a(this.key, ((AppMetaEntity) obj).key) && O2.k_2.a(this.value, ((AppMetaEntity) obj).value);
  }

  public final int hashCode() {
    // The key is weighted by 31 and the value added: key "a" with value "b" gives 97 * 31 + 98 =
    // 3105.
    return this.value.hashCode() + this.key.hashCode() * 31;
  }

  public final String toString() {
    return "AppMetaEntity(key=" + this.key + ", value=" + this.value + ")";
  }
}
