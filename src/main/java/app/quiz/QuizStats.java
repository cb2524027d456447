/*
 * Immutable snapshot of aggregate counts (total, answered) and several breakdown collections, with
 * value equality over all eight fields. Lists compare in order and the byDifficulty map compares
 * by its entries, so two stats with the same content in a different list order are unequal.
 */
package app.quiz;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class QuizStats {
  public final int total;
  public final int answered;
  public final List banks;
  /**
   * Raw Map whose equality and hash depend only on its key-value pairs, not on insertion order.
   */
  public final Map byDifficulty;
  public final List subjects;
  public final List grades;
  public final List textbooks;
  public final List scopeTypes;

  /**
   * Stores each collection reference directly, so later changes by the caller show up in equals,
   * hashCode and toString.
   */
  public QuizStats(int total, int answered, List banks, Map byDifficulty, List subjects, List grades, List textbooks, List scopeTypes) {
    this.total = total;
    this.answered = answered;
    this.banks = banks;
    this.byDifficulty = byDifficulty;
    this.subjects = subjects;
    this.grades = grades;
    this.textbooks = textbooks;
    this.scopeTypes = scopeTypes;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof QuizStats)) return false;
    QuizStats otherStats = (QuizStats) other;
    if (total != otherStats.total) return false;
    if (answered != otherStats.answered) return false;
    if (!Objects.equals(banks, otherStats.banks)) return false;
    if (!Objects.equals(byDifficulty, otherStats.byDifficulty)) return false;
    if (!Objects.equals(subjects, otherStats.subjects)) return false;
    if (!Objects.equals(grades, otherStats.grades)) return false;
    if (!Objects.equals(textbooks, otherStats.textbooks)) return false;
    return Objects.equals(scopeTypes, otherStats.scopeTypes);
  }

  @Override
  public int hashCode() {
    int result = total;
    result = 31 * result + answered;
    // All six collections are dereferenced, so none may be null when hashing.
    result = 31 * result + banks.hashCode();
    result = 31 * result + byDifficulty.hashCode();
    result = 31 * result + subjects.hashCode();
    result = 31 * result + grades.hashCode();
    result = 31 * result + textbooks.hashCode();
    result = 31 * result + scopeTypes.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Relies on each collection's own toString for its contents.
    return "QuizStats(total=" + total + ", answered=" + answered + ", banks=" + banks + ", byDifficulty=" + byDifficulty + ", subjects=" + subjects + ", grades=" + grades + ", textbooks=" + textbooks + ", scopeTypes=" + scopeTypes + ")";
  }

}
