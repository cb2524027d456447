/*
 * Immutable value record of four fields, with field-by-field equality, a matching hash built with
 * multiplier 31, and a readable toString.
 */
package app.quiz;

public final class QuizBankInfo {
  public final String bankId;
  public final String name;
  public final int count;
  public final boolean builtin;

  /**
   * Takes count first, ahead of bankId and name and unlike the field order, so callers passing
   * arguments by position must not swap it.
   */
  public QuizBankInfo(int count, String bankId, String name, boolean builtin) {
    this.bankId = bankId;
    this.name = name;
    this.count = count;
    this.builtin = builtin;
  }

  @Override
  public boolean equals(Object value) {
    if (this == value) return true;
    if (!(value instanceof QuizBankInfo)) return false;
    QuizBankInfo other = (QuizBankInfo) value;
    // bankId and name are dereferenced, so both must be non-null on this side.
    return bankId.equals(other.bankId) && name.equals(other.name) && count == other.count && builtin == other.builtin;
  }

  @Override
  public int hashCode() {
    int result = bankId.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + count;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    result = 31 * result + (builtin ? 1231 : 1237);
    return result;
  }

  @Override
  public String toString() {
    return "QuizBankInfo(id=" + bankId + ", name=" + name + ", count=" + count + ", builtin=" + builtin + ")";
  }

}
