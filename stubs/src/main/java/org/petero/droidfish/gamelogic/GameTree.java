/*
 * Stand-in for org.petero.droidfish.gamelogic.GameTree (DroidFish chess library, not on Maven
 * Central), written from the app's callers: the moves of a game as a tree (the first child of a
 * node is the line that is followed, the others are variations), with the PGN header, read from
 * and written to PGN text.
 */
package org.petero.droidfish.gamelogic;

import java.util.ArrayList;

import org.petero.droidfish.PGNOptions;

public class GameTree {
    public String event = "?";
    public String site = "?";
    public String date = "????.??.??";
    public String round = "?";
    public String white = "?";
    public String black = "?";
    /** Result from the PGN text, "*" while unknown. */
    String result = "*";
    /** Other tags read from PGN, kept in order for export. */
    final ArrayList<String[]> otherTags = new ArrayList<String[]>();

    Position startPos;
    Node rootNode;
    Node currentNode;
    Position currentPos;

    /** One move of the game and the moves that can follow it. */
    public static class Node {
        Node parent;
        final ArrayList<Node> children = new ArrayList<Node>();
        public Move move;
        /** The move in SAN, e.g. "Nf3", "exd8=Q+". */
        public String moveStr = "";
        public String preComment = "";
        public String postComment = "";
        public int nag;

        Node() {
        }

        Node(Node parent, Move move, String moveStr) {
            this.parent = parent;
            this.move = move;
            this.moveStr = moveStr;
        }

        /**
         * Every line from this node to the end of a variation, main line first; each line is its
         * moves in SAN separated by single spaces.
         */
        public ArrayList<String> getPgnList() {
            ArrayList<String> ret = new ArrayList<String>();
            collectLines(this, "", ret);
            return ret;
        }

        private static void collectLines(Node n, String prefix, ArrayList<String> out) {
            if (n.children.isEmpty()) {
                if (prefix.length() > 0)
                    out.add(prefix);
                return;
            }
            for (Node c : n.children)
                collectLines(c, prefix.length() == 0 ? c.moveStr : prefix + " " + c.moveStr, out);
        }
    }

    public GameTree() {
        try {
            setStartPos(TextIO.readFEN(TextIO.startPosFEN));
        } catch (ChessParseError e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts an empty tree from the given position. */
    public final void setStartPos(Position pos) {
        startPos = new Position(pos);
        rootNode = new Node();
        currentNode = rootNode;
        currentPos = new Position(pos);
        result = "*";
    }

    public Node getRootNode() {
        return rootNode;
    }

    public Position getStartPos() {
        return new Position(startPos);
    }

    /**
     * Adds a legal move after the current node and makes its line the one that is followed. The
     * move already there is reused; other continuations stay as variations unless discardOthers.
     */
    public void addMove(Move move, boolean discardOthers) {
        Node found = null;
        for (Node c : currentNode.children)
            if (c.move.equals(move))
                found = c;
        if (found == null) {
            found = new Node(currentNode, move, TextIO.moveToString(currentPos, move, false));
            result = "*";
        }
        currentNode.children.remove(found);
        if (discardOthers)
            currentNode.children.clear();
        currentNode.children.add(0, found);
    }

    /** Steps into the first continuation; false at the end of the line. */
    public boolean goForward() {
        if (currentNode.children.isEmpty())
            return false;
        Node n = currentNode.children.get(0);
        currentPos.makeMove(n.move, new UndoInfo());
        currentNode = n;
        return true;
    }

    /** Steps back one move; false at the start. */
    public boolean goBack() {
        if (currentNode == rootNode)
            return false;
        Node n = currentNode;
        currentNode = n.parent;
        currentPos = positionAt(currentNode);
        return true;
    }

    /** Nodes from the first move to the current one. */
    public ArrayList<Node> currentPath() {
        ArrayList<Node> path = new ArrayList<Node>();
        for (Node n = currentNode; n != rootNode; n = n.parent)
            path.add(0, n);
        return path;
    }

    /** Number of moves from the start to the current position. */
    public int currentPly() {
        int ply = 0;
        for (Node n = currentNode; n != rootNode; n = n.parent)
            ply++;
        return ply;
    }

    /** Number of moves in the followed line, from the start to its end. */
    public int lineLength() {
        int ply = currentPly();
        for (Node n = currentNode; !n.children.isEmpty(); n = n.children.get(0))
            ply++;
        return ply;
    }

    public Position getCurrentPosition() {
        return currentPos;
    }

    public Node getCurrentNode() {
        return currentNode;
    }

    private Position positionAt(Node node) {
        ArrayList<Node> path = new ArrayList<Node>();
        for (Node n = node; n != rootNode; n = n.parent)
            path.add(0, n);
        Position pos = new Position(startPos);
        UndoInfo ui = new UndoInfo();
        for (Node n : path)
            pos.makeMove(n.move, ui);
        return pos;
    }

    // ------------------------------------------------------------------ PGN import

    private static class Tokenizer {
        final String s;
        int i;
        int lastStart;

        Tokenizer(String s) {
            this.s = s;
        }

        /** Next token: a tag "[...]", comment "{...}", "(", ")", NAG "$n", or a word; null at the end. */
        String next() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == ';') {
                    while (i < s.length() && s.charAt(i) != '\n')
                        i++;
                } else if (c == '%' && (i == 0 || s.charAt(i - 1) == '\n')) {
                    while (i < s.length() && s.charAt(i) != '\n')
                        i++;
                } else {
                    break;
                }
            }
            lastStart = i;
            if (i >= s.length())
                return null;
            char c = s.charAt(i);
            int start = i;
            if (c == '[') {
                boolean inQuote = false;
                while (i < s.length()) {
                    char d = s.charAt(i++);
                    if (d == '"' && s.charAt(i - 2) != '\\')
                        inQuote = !inQuote;
                    if (d == ']' && !inQuote)
                        break;
                }
                return s.substring(start, i);
            }
            if (c == '{') {
                int end = s.indexOf('}', i);
                i = end < 0 ? s.length() : end + 1;
                return s.substring(start, i);
            }
            if (c == '(' || c == ')') {
                i++;
                return String.valueOf(c);
            }
            while (i < s.length()) {
                char d = s.charAt(i);
                if (Character.isWhitespace(d) || d == '(' || d == ')' || d == '{' || d == '[' || d == ';')
                    break;
                i++;
            }
            return s.substring(start, i);
        }

        /** Undoes the last next(). */
        void pushBack() {
            i = lastStart;
        }
    }

    private static boolean isResult(String tok) {
        return tok.equals("1-0") || tok.equals("0-1") || tok.equals("1/2-1/2") || tok.equals("*");
    }

    /**
     * Reads the first game of a PGN text into this tree (the position goes to the start). A FEN tag
     * sets the start position. With ignoreBadMoves, a line stops at a move that cannot be read
     * instead of failing. Returns false when the text holds no game.
     */
    public boolean readPGN(String pgn, PGNOptions options, boolean ignoreBadMoves) throws ChessParseError {
        if (pgn == null)
            return false;
        Tokenizer tok = new Tokenizer(pgn);
        String fen = null;
        String ev = "?", si = "?", da = "????.??.??", ro = "?", wh = "?", bl = "?", res = "*";
        ArrayList<String[]> tags = new ArrayList<String[]>();
        String t;
        boolean anyTag = false;
        while ((t = tok.next()) != null && t.startsWith("[")) {
            anyTag = true;
            String body = t.substring(1, t.endsWith("]") ? t.length() - 1 : t.length()).trim();
            int sp = body.indexOf(' ');
            if (sp < 0)
                continue;
            String name = body.substring(0, sp).trim();
            String value = body.substring(sp + 1).trim();
            if (value.startsWith("\""))
                value = value.substring(1);
            if (value.endsWith("\""))
                value = value.substring(0, value.length() - 1);
            value = value.replace("\\\"", "\"");
            if (name.equals("Event")) ev = value;
            else if (name.equals("Site")) si = value;
            else if (name.equals("Date")) da = value;
            else if (name.equals("Round")) ro = value;
            else if (name.equals("White")) wh = value;
            else if (name.equals("Black")) bl = value;
            else if (name.equals("Result")) res = value;
            else if (name.equals("FEN")) fen = value;
            else if (!name.equals("SetUp")) tags.add(new String[]{name, value});
        }
        if (t == null && !anyTag)
            return false;
        if (t != null)
            tok.pushBack();

        Position start = fen != null && fen.trim().length() > 0 ? TextIO.readFEN(fen) : TextIO.readFEN(TextIO.startPosFEN);
        setStartPos(start);
        event = ev; site = si; date = da; round = ro; white = wh; black = bl;
        otherTags.clear();
        otherTags.addAll(tags);
        result = res;
        String r = parseLine(tok, rootNode, new Position(start), options, ignoreBadMoves, true);
        if (r != null)
            result = r;
        return true;
    }

    /** Reads moves after parent; returns the result token that ended the game, if any. */
    private String parseLine(Tokenizer tok, Node parent, Position pos, PGNOptions options,
                             boolean ignoreBadMoves, boolean topLevel) throws ChessParseError {
        Node prev = null;
        Position posBeforePrev = null;
        String preComment = "";
        boolean dead = false;
        String t;
        while ((t = tok.next()) != null) {
            if (t.startsWith("[")) {
                if (topLevel) { // the next game starts
                    tok.pushBack();
                    return null;
                }
                continue;
            }
            if (t.equals(")")) {
                if (topLevel)
                    continue;
                return null;
            }
            if (t.equals("(")) {
                if (prev != null && !dead) {
                    if (options.imp.variations) {
                        parseLine(tok, prev.parent, new Position(posBeforePrev), options, ignoreBadMoves, false);
                    } else {
                        skipVariation(tok);
                    }
                } else {
                    skipVariation(tok);
                }
                continue;
            }
            if (t.startsWith("{")) {
                String c = t.substring(1, t.endsWith("}") ? t.length() - 1 : t.length()).trim();
                if (options.imp.comments && !dead) {
                    if (prev == null)
                        preComment = preComment.length() == 0 ? c : preComment + " " + c;
                    else
                        prev.postComment = prev.postComment.length() == 0 ? c : prev.postComment + " " + c;
                }
                continue;
            }
            if (t.startsWith("$")) {
                if (prev != null && options.imp.nag && !dead) {
                    try {
                        prev.nag = Integer.parseInt(t.substring(1));
                    } catch (NumberFormatException ignore) {
                    }
                }
                continue;
            }
            if (isResult(t)) {
                if (topLevel)
                    return t;
                continue;
            }
            // Move numbers: "12.", "12...", "12.e4"; the train format also has ".." tokens.
            String mv = t;
            int k = 0;
            while (k < mv.length() && Character.isDigit(mv.charAt(k)))
                k++;
            if (k > 0 && k < mv.length() && mv.charAt(k) == '.') {
                while (k < mv.length() && mv.charAt(k) == '.')
                    k++;
                mv = mv.substring(k);
            } else if (k == mv.length()) {
                continue; // bare number
            }
            while (mv.startsWith("."))
                mv = mv.substring(1);
            if (mv.length() == 0)
                continue;
            int nag = 0;
            String[] suffixes = {"!!", "??", "!?", "?!", "!", "?"};
            int[] nags = {3, 4, 5, 6, 1, 2};
            for (int i = 0; i < suffixes.length; i++) {
                if (mv.endsWith(suffixes[i]) && mv.length() > suffixes[i].length()) {
                    nag = nags[i];
                    mv = mv.substring(0, mv.length() - suffixes[i].length());
                    break;
                }
            }
            if (dead)
                continue;
            Move m = TextIO.stringToMove(pos, mv);
            if (m == null) {
                if (ignoreBadMoves) {
                    dead = true;
                    continue;
                }
                throw new ChessParseError("Invalid move: " + mv, pos);
            }
            Node n = null;
            for (Node c : parent.children)
                if (c.move.equals(m))
                    n = c;
            if (n == null) {
                n = new Node(parent, m, TextIO.moveToString(pos, m, false));
                parent.children.add(n);
            }
            if (options.imp.nag && nag != 0)
                n.nag = nag;
            if (preComment.length() > 0) {
                n.preComment = preComment;
                preComment = "";
            }
            posBeforePrev = new Position(pos);
            pos.makeMove(m, new UndoInfo());
            prev = n;
            parent = n;
        }
        return null;
    }

    private static void skipVariation(Tokenizer tok) {
        int level = 1;
        String t;
        while (level > 0 && (t = tok.next()) != null) {
            if (t.equals("("))
                level++;
            else if (t.equals(")"))
                level--;
        }
    }

    // ------------------------------------------------------------------ PGN export

    /** The result of the followed line: from its final position when that ends the game, else the stored one. */
    public String getResult() {
        Node n = rootNode;
        Position pos = new Position(startPos);
        UndoInfo ui = new UndoInfo();
        while (!n.children.isEmpty()) {
            n = n.children.get(0);
            pos.makeMove(n.move, ui);
        }
        if (MoveGen.legalMoves(pos).isEmpty()) {
            if (MoveGen.inCheck(pos))
                return pos.whiteMove ? "0-1" : "1-0";
            return "1/2-1/2";
        }
        return result;
    }

    /** Sets the result written to PGN when the final position does not decide it. */
    public void setResult(String result) {
        this.result = result;
    }

    /** Header lines, a blank line and the move text ending with the result. */
    public String toPGN(PGNOptions options, boolean simple) {
        StringBuilder sb = new StringBuilder();
        String res = getResult();
        appendTag(sb, "Event", event);
        appendTag(sb, "Site", site);
        appendTag(sb, "Date", date);
        appendTag(sb, "Round", round);
        appendTag(sb, "White", white);
        appendTag(sb, "Black", black);
        appendTag(sb, "Result", res);
        String fen = TextIO.toFEN(startPos);
        if (!fen.equals(TextIO.startPosFEN)) {
            appendTag(sb, "SetUp", "1");
            appendTag(sb, "FEN", fen);
        }
        if (!simple)
            for (String[] tag : otherTags)
                appendTag(sb, tag[0], tag[1]);
        sb.append('\n');
        sb.append(moveText(options, simple, rootNode, new Position(startPos), -1));
        if (sb.charAt(sb.length() - 1) != '\n' && sb.charAt(sb.length() - 1) != ' ')
            sb.append(' ');
        sb.append(res);
        return sb.toString();
    }

    private static void appendTag(StringBuilder sb, String name, String value) {
        sb.append('[').append(name).append(" \"").append(value.replace("\"", "\\\"")).append("\"]\n");
    }

    /** Move text of the followed line from the start, at most maxPly moves: "1. e4 e5 2. Nf3". */
    public String moveText(PGNOptions options, int maxPly) {
        return moveText(options, true, rootNode, startPos, Math.max(0, maxPly));
    }

    /**
     * Move text from the given node: "1. e4 e5 2. Nf3", or "1... e5" when black moves first. With
     * maxPly >= 0 only that many moves of the followed line are written, with no variations.
     */
    String moveText(PGNOptions options, boolean simple, Node from, Position pos, int maxPly) {
        StringBuilder sb = new StringBuilder();
        writeLine(sb, from, new Position(pos), true, options, simple, maxPly);
        return sb.toString().trim();
    }

    private void writeLine(StringBuilder sb, Node parent, Position pos, boolean needNumber,
                           PGNOptions options, boolean simple, int maxPly) {
        boolean withVar = !simple && maxPly < 0 && options.exp.variations;
        boolean withComments = !simple && maxPly < 0 && options.exp.comments;
        boolean withNag = !simple && maxPly < 0 && options.exp.nag;
        Node n = parent;
        int ply = 0;
        UndoInfo ui = new UndoInfo();
        while (!n.children.isEmpty() && (maxPly < 0 || ply < maxPly)) {
            Node main = n.children.get(0);
            if (withComments && main.preComment.length() > 0) {
                sb.append('{').append(main.preComment).append("} ");
                needNumber = true;
            }
            if (pos.whiteMove)
                sb.append(pos.fullMoveCounter).append(". ");
            else if (needNumber)
                sb.append(pos.fullMoveCounter).append("... ");
            sb.append(main.moveStr).append(' ');
            needNumber = false;
            if (withNag && main.nag > 0)
                sb.append('$').append(main.nag).append(' ');
            if (withComments && main.postComment.length() > 0) {
                sb.append('{').append(main.postComment).append("} ");
                needNumber = true;
            }
            if (withVar) {
                for (int i = 1; i < n.children.size(); i++) {
                    Node var = n.children.get(i);
                    sb.append('(');
                    StringBuilder vs = new StringBuilder();
                    Node tmp = new Node();
                    tmp.children.add(var);
                    writeLine(vs, tmp, new Position(pos), true, options, simple, maxPly);
                    sb.append(vs.toString().trim()).append(") ");
                    needNumber = true;
                }
            }
            pos.makeMove(main.move, ui);
            n = main;
            ply++;
        }
    }
}
