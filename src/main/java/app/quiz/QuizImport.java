/*
 * Immutable result of an import run: counts of imported and skipped records plus an error list,
 * exposed both as public fields and through getters.
 */
package app.quiz;

import java.util.List;
import java.util.Objects;

public final class QuizImport {
  public final int imported;
  public final int skipped;
  public final List errors;

  public QuizImport(int imported, int skipped, List errors) {
    this.imported = imported;
    this.skipped = skipped;
    this.errors = errors;
  }

  public List getErrors() {
    return errors;
  }

  public int getImported() {
    return imported;
  }

  public int getSkipped() {
    return skipped;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof QuizImport)) return false;
    QuizImport otherImport = (QuizImport) other;
    if (imported != otherImport.imported) return false;
    if (skipped != otherImport.skipped) return false;
    // Error lists must match element by element and in the same order.
    return Objects.equals(errors, otherImport.errors);
  }

  @Override
  public int hashCode() {
    int result = imported;
    result = 31 * result + skipped;
    // errors must be non-null here. Example: imported 2, skipped 1 and an empty error list give 2,
    // then 31*2+1 = 63, then 31*63+1 = 1954.
    result = 31 * result + errors.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "QuizImport(imported=" + imported + ", skipped=" + skipped + ", errors=" + errors + ")";
  }

}
