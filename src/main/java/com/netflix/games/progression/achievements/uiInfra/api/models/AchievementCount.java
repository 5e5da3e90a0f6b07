/*
 * Holds an immutable pair of unlocked and total counts with value equality, so equal numbers give
 * equal objects and equal hashes. It also carries its own unscramble helper, whose key recurrence
 * differs from the achievement delegate's only in its added constant.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models;

public final class AchievementCount {

  /**
   * Null until unscramble first fills it; the fill is not synchronized.
   */
  public static char[] scrambleTable;

  public final int unlockedCount;

  public final int totalCount;

  public AchievementCount(final int unlockedCount, final int totalCount) {
    this.unlockedCount = unlockedCount;
    this.totalCount = totalCount;
  }

  // Lazily fills the key table, then XORs each input char with the key at its position.
  public static String unscramble(String s) {
    char[] table = scrambleTable;
    int i = 0;
    if (table == null) {
      scrambleTable = new char[32767];
      int key = 3;
      for (int j = 0; j < 32767; j++) {
        // Adds 100 where the delegate adds 82, so the keys differ: j=0 gives (3+3+100)%63=43.
        key = (key + (key ^ j) + 100) % 63;
        scrambleTable[j] = (char) key;
      }
    }
    char[] result = new char[s.length()];
    char[] chars = s.toCharArray();
    for (; i < s.length(); i++) {
      // XOR against the same keys is its own inverse, and zero-filled result makes += a plain
      // store.
      result[i] += (char) (chars[i] ^ scrambleTable[i]);
    }
    return new String(result);
  }

  @Override
  public final String toString() {
    return "AchievementCount(unlocked=" + this.unlockedCount + ", total=" + this.totalCount + ')';
  }

  @Override
  public final int hashCode() {
    var result = Integer.hashCode(this.unlockedCount);
    // Integer.hashCode returns the value itself, so counts (2, 5) hash to 31*2+5=67.
    result = 31 * result + Integer.hashCode(this.totalCount);
    return result;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AchievementCount)) {
      return false;
    } else {
      final AchievementCount count = (AchievementCount) other;
      // Equal only when both counts match, which agrees with hashCode.
      if (this.unlockedCount != count.unlockedCount) {
         return false;
      } else {
         return this.totalCount == count.totalCount;
      }
    }
  }
}
