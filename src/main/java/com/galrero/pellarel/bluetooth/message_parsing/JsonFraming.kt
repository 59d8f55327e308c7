package com.galrero.pellarel.bluetooth.message_parsing

/** Pure, stateless helpers for BLE JSON framing & repair (unit-testable without BLE). */
object JsonFraming {

    /** Brace depth, open-string flag and prefix validity of a scanned text. */
    data class ScanResult(val depth: Int, val inString: Boolean, val okPrefix: Boolean)

    /**
     * Lightweight prefix check: returns the JSON state of [s] and whether it is an
     * open JSON object prefix. This is not a JSON parser.
     */
    fun scanPrefixState(s: String?): ScanResult {
        /**
         * A null input leaves firstNonWs null, so okPrefix can never be true for it.
         */
        val firstNonWs = s?.firstOrNull { !it.isWhitespace() }
        val mustStartWithBrace = (firstNonWs == '{')

        var depth = 0
        var inStr = false
        var esc = false
        var sawBrace = false

        s?.forEach { ch ->
            if (esc) { esc = false; return@forEach }
            when (ch) {
                '\\' -> if (inStr) esc = true
                '"' -> inStr = !inStr
                '{' -> if (!inStr) { depth++; sawBrace = true }
                '}' -> if (!inStr) depth--
            }
            // A stray closing brace stops the scan at once, and the text is never an open prefix.
            if (depth < 0) return ScanResult(depth, inStr, false)
        }

        /**
         * Only text that starts with a brace, is still open and is not inside a string counts as a
         * prefix.
         */
        val okPrefix = sawBrace && depth > 0 && !inStr && mustStartWithBrace
        return ScanResult(depth, inStr, okPrefix)
    }

    /**
     * Returns true when [tail] looks like a legitimate continuation of [head].
     */
    fun isPlausibleContinuation(head: String, tail: String): Boolean {
        if (tail.isEmpty()) return false
        val st = scanPrefixState(head)
        if (!st.okPrefix) return false

        val lastChar = head.trimEnd().lastOrNull()
        val nextChar = tail.trimStart().firstOrNull()

        // Two alphanumerics meeting means a word was cut in half, not continued
        if (lastChar?.isLetterOrDigit() == true && nextChar?.isLetterOrDigit() == true) return false

        // Accepted starts are those of a JSON value or separator; t, f and n stand for true, false
        // and null.
        return nextChar == '"' || nextChar == '{' || nextChar == '[' || nextChar == ',' || nextChar == 't' || nextChar == 'f' || nextChar == 'n' || nextChar?.isDigit() == true
    }

    /**
     * Extracts balanced top-level JSON object substrings from [text].
     * Handles strings and escapes; returns in-order list.
     * If unbalanced/negative too early, returns emptyList to avoid false positives.
     */
    fun extractStrictJsonObjects(text: String?): List<String> {
        // An empty string returns early; a null input fails at the non-null assertion below.
        if (text != null && text.isEmpty()) return emptyList()
        val out = ArrayList<String>(4)

        var depth = 0
        var inStr = false
        var esc = false
        var start = -1

        for (i in text!!.indices) {
            val ch = text[i]
            if (esc) { esc = false; continue }

            when (ch) {
                '\\' -> if (inStr) esc = true
                '"' -> inStr = !inStr
                '{' -> if (!inStr) {
                    if (depth == 0) start = i
                    depth++
                }
                '}' -> if (!inStr) {
                    depth--
                    if (depth == 0 && start >= 0) {
                        out.add(text.substring(start, i + 1))
                        start = -1
                    }
                }
            }
            // One unbalanced closing brace discards every object found so far, not just the rest.
            if (depth < 0) return emptyList()
        }
        return out
    }

    /**
     * Removes the extracted objects from [candidate] and returns what is left if it
     * looks like an open JSON object prefix, otherwise null.
     */
    fun computeIncompleteTail(candidate: String?, extracted: List<String>): String? {
        if (candidate.isNullOrEmpty()) return null
        var rest: String = candidate
        extracted.forEach { frag ->
            val idx = rest.indexOf(frag)
            // Each fragment removes only its first occurrence, matching the order objects were
            // extracted in.
            if (idx >= 0) rest = rest.removeRange(idx, idx + frag.length).toString()
        }
        val left = rest.trimStart()
        // The leading whitespace of what remains is trimmed before the prefix check and in the
        // returned value.
        return if (scanPrefixState(left).okPrefix) left else null
    }

    /**
     * Narrow recovery for attachment-style interleaving (e.g. `{"M ls"` -> `{"Module"`).
     * Only applies strict normalizations; returns `null` when no valid JSON object start
     * can be recovered.
     */
    fun tryRepairInterleaving(s: String): String? {
        var t = s

        // Trim any leading garbage before Action (best-effort)
        val actionIdx = t.lastIndexOf("\"Action\"")
        // The last "Action" key is used, so garbage before its opening brace is cut off.
        if (actionIdx >= 0) {
            val leftBrace = t.lastIndexOf('{', actionIdx)
            // The range is checked against the original string, so a brace at index 0 leaves the
            // text unchanged.
            if (leftBrace in 1 until s.length) t = t.substring(leftBrace)
        }

        // Normalize typical splits
        t = t.replace(Regex("\"M\\s*ls\""), "\"Module\"")
        t = t.replace(Regex("\"M\\s*o?dule\""), "\"Module\"")
        t = t.replace(Regex("\"Credentia\\s*ls\""), "\"Credentials\"")

        val braceAt = t.indexOf('{')
        // Text before the first brace is dropped, even when the Action trim did not apply.
        if (braceAt > 0) t = t.substring(braceAt)
        if (!t.startsWith('{')) return null
        if (!t.contains('}')) return null
        return t
    }
}
