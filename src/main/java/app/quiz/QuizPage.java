/*
 * Immutable page result that pairs a total count with a list of items; total is stored separately,
 * and nothing ties it to the list size.
 */
package app.quiz;

import java.util.List;

public final class QuizPage {
  public final int total;
  public final List items;

  public QuizPage(int total, List items) {
    this.total = total;
    this.items = items;
  }

  @Override
  public boolean equals(Object value) {
    if (this == value) return true;
    if (!(value instanceof QuizPage)) return false;
    QuizPage other = (QuizPage) value;
    return total == other.total && items.equals(other.items);
  }

  @Override
  public int hashCode() {
    int result = total;
    // Example: total 3 with an empty list gives 31*3 + 1 = 94, since an empty List hashes to 1.
    result = 31 * result + items.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "QuizPage(total=" + total + ", items=" + items + ")";
  }

}
