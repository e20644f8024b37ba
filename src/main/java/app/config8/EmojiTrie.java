/*
 * Finds emoji sequences in text with a trie whose levels are arrays of EmojiTrieNode sorted by
 * char, searched by findChild. EmojiMatcher scans forward one char at a time: a char in a fixed
 * range is a match by itself, and any other char must start a root path that the following chars
 * follow down to a leaf. Each find resumes one char after the previous match start, not after its
 * end, so callers wanting non-overlapping matches must skip ahead using getEnd. roots must be set
 * and sorted before matching.
 */
package app.config8;

import androidx.annotation.NonNull;

/**
 * Trie structure for emoji.
 */
public class EmojiTrie {

  /**
   * Finds emoji sequences in a text.
   */
  public class EmojiMatcher {

    public String matched;
    /**
     * -1 so the first find call starts at index 0.
     */
    public int position = -1;
    /**
     * Text length captured at construction; the text is not expected to change during a scan.
     */
    public int limit;
    public CharSequence text;

    /**
     * Valid only after find returned true, since matched is null until then.
     */
    public int getEnd() {
      return this.position + this.matched.length();
    }

    public  String getMatched() {
      return this.matched;
    }

    public  int getPosition() {
      return this.position;
    }

    public boolean find() {
      while (true) {
        this.position = this.position + 1;
        if (this.position >= this.limit) {
          return false;
        }
        char c = this.text.charAt(this.position);
        // Characters U+E001..U+E7EC are matched as single-char emojis
        if (c < 57345 || c > 59372) {
          EmojiTrieNode findChild = EmojiTrie.findChild(EmojiTrie.this.roots, c);
          if (findChild != null) {
            // Example: a root 'a' whose only child is the leaf 'b', on text "xab": at position 1
            // matchLength returns 1, so the match is subSequence(1, 3), "ab".
            int matchLength = findChild.matchLength(this.text, this.position + 1);
            CharSequence match;
            // A negative length means the path broke or the text ran out; the loop then moves on
            // to the next position.
            if (matchLength >= 0) {
              match = this.text.subSequence(this.position, this.position + matchLength + 1);
            } else {
              match = null;
            }
            if (match != null) {
              this.matched = match.toString();
              return true;
            }
          } else {
            // No root starts with this char, so the scan advances.
            continue;
          }
        } else {
          this.matched = String.valueOf(c);
          return true;
        }
      }
    }

    public EmojiMatcher(CharSequence charSequence) {
      this.text = charSequence;
      this.limit = this.text.length();
    }
  }

  /**
   * Comparable by key, so a children array can be sorted into the order findChild needs.
   */
  public static class EmojiTrieNode implements Comparable {

    /**
     * Character of this node and its sorted children.
     *
     */
    public char key;
    /**
     * Null marks a leaf, where a match ends.
     */
    public EmojiTrieNode[] children;

    public EmojiTrieNode(char c) {
      this.key = c;
    }

    @Override
    public int compareTo(@NonNull Object other) {
      return this.key - ((EmojiTrieNode) other).key;
    }

    /**
     * Counts how many more chars from index complete a path down to a leaf: 0 at a leaf,
     * Integer.MIN_VALUE when the text ends first or the next char has no child.
     */
    public int matchLength(CharSequence charSequence, int index) {
      if (this.children == null) {
        return 0;
      }
      if (index >= charSequence.length()) {
        return Integer.MIN_VALUE;
      }
      EmojiTrieNode findChild = EmojiTrie.findChild(this.children, charSequence.charAt(index));
      // Adding 1 per level to Integer.MIN_VALUE still leaves a large negative number, so callers
      // only need to test for a result below zero.
      return findChild == null ? Integer.MIN_VALUE : findChild.matchLength(charSequence, index + 1) + 1;
    }
  }

  /**
   * Top trie level, sorted by key; must be non-null before find runs, because findChild reads its
   * length.
   */
  public EmojiTrieNode[] roots;

  public EmojiMatcher matcher(CharSequence charSequence) {
    return new EmojiMatcher(charSequence);
  }

  /**
   * Binary search for the child node with the given char.
   */
  public static EmojiTrieNode findChild(EmojiTrieNode[] children, char c) {
    int i = 0;
    int length = children.length - 1;
    while (i <= length) {
      // The unsigned shift keeps the midpoint correct even if the sum of the two indices overflows
      // int.
      int mid = (i + length) >>> 1;
      EmojiTrieNode node = children[mid];
      if (node.key > c) {
        length = mid - 1;
      } else if (node.key >= c) {
        return node;
      } else {
        i = mid + 1;
      }
    }
    return null;
  }
}
