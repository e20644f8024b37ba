package app.config8;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiTrieTest {

    private static EmojiTrie.EmojiTrieNode node(char c, EmojiTrie.EmojiTrieNode... children) {
        EmojiTrie.EmojiTrieNode n = new EmojiTrie.EmojiTrieNode(c);
        n.children = children.length == 0 ? null : children;
        return n;
    }

    private static List<String> findAll(EmojiTrie trie, String text) {
        List<String> found = new ArrayList<>();
        EmojiTrie.EmojiMatcher m = trie.matcher(text);
        while (m.find()) {
            found.add(m.getPosition() + ":" + m.getMatched());
        }
        return found;
    }

    @Test
    public void findsTrieSequencesAndPrivateUseCharsSkippingTheRest() {
        EmojiTrie trie = new EmojiTrie();
        trie.roots = new EmojiTrie.EmojiTrieNode[] {node('a', node('b')), node('x')};
        assertEquals(List.of("1:ab", "4:x", "5:\uE001"), findAll(trie, "zab x\uE001a"));
    }

    @Test
    public void matchesMayOverlapAndAnUnfinishedSequenceIsNoMatch() {
        EmojiTrie trie = new EmojiTrie();
        trie.roots = new EmojiTrie.EmojiTrieNode[] {node('a', node('a'))};
        assertEquals(List.of("0:aa", "1:aa"), findAll(trie, "aaa"));
        EmojiTrie.EmojiMatcher m = trie.matcher("aaa");
        m.find();
        assertEquals(2, m.getEnd());
    }
}
