/*
 * Collects text chunks, cuts them at the "###END###" marker and turns each finished segment into
 * JSONObjects that wait in a queue until drained. appendChunk buffers input until a marker arrives
 * and keeps the text after the last marker for the next call. Each segment then goes through
 * newline and brace repair and a brace-depth scan. Objects that parse are queued. The text after
 * the last object found, or the whole segment when none is found, goes into leftoverChunk and is
 * put in front of the next segment. extractMessages drains the queue, and reset clears all three
 * pieces of state.
 */
package com.galrero.pellarel.bluetooth.message_parsing

import org.json.JSONObject

import timber.log.Timber

class BluetoothGattMessageParserImpl : BluetoothGattMessageParser {
	private val messageBuffer = StringBuilder()
	private val completeMessages = mutableListOf<JSONObject>()
	private var leftoverChunk: String? = null

	override fun appendChunk(chunk: String) {
		messageBuffer.append(chunk)
		Timber.tag("BLE CONNECTION FLOW").d("Parser buffer: ${messageBuffer}")

		// Until at least one marker has arrived, partial text only accumulates.
		if (!messageBuffer.contains("###END###")) return

		val bufferText = messageBuffer.toString()
		// Example: {"a":1}###END###{"b" splits into {"a":1} and {"b", so {"b" stays buffered and
		// only {"a":1} is processed.
		val splitMessages = bufferText.split("###END###")
		messageBuffer.clear()

		// Track unfinished data if not ending with END
		if (!bufferText.endsWith("###END###")) {
			messageBuffer.append(splitMessages.last())
		}

		val toProcess = if (bufferText.endsWith("###END###")) {
			// When the text ends with the marker, split yields a trailing empty string, and that
			// is dropped.
			splitMessages.dropLast(1)
		} else {
			splitMessages.dropLast(1)
		}

		for (message in toProcess) {
			val candidateBuilder = StringBuilder()
			// A leftover from the previous segment goes in front so that an object split across
			// markers can be rejoined.
			if (!leftoverChunk.isNullOrBlank()) {
				candidateBuilder.append(leftoverChunk)
				leftoverChunk = null
			}
			candidateBuilder.append(message.trim())

			val candidate = candidateBuilder.toString()
			Timber.tag("BLE CONNECTION FLOW").d("Parser candidate: ${candidate}")
			val repairedCandidate = repairSplitJson(candidate)
			Timber.tag("BLE CONNECTION FLOW").d("Parser repaired candidate: ${repairedCandidate}")

			// Extract all complete JSON objects in the candidate
			val extracted = extractStrictJsonObjects(repairedCandidate)
			for (frag in extracted) {
				try {
					val json = JSONObject(frag)
					Timber.tag("BLE CONNECTION FLOW").d("Parser parsed JSON: ${frag}")
					completeMessages.add(json)
				} catch (e: Exception) {
					Timber.tag("BLE CONNECTION FLOW").w("Parse failed; will attempt repair: ${e.message} | text: $frag")
				}
			}

			// Keep the unparsed tail as leftover for the next append
			val tail = computeIncompleteTail(repairedCandidate, extracted)
			// When nothing was extracted, the whole repaired segment is carried forward; otherwise
			// only the text after the last object is kept.
			leftoverChunk = tail ?: if (extracted.isEmpty()) repairedCandidate else null
		}
	}

	override fun extractMessages(): List<JSONObject> {
		// The queue is copied before it is cleared, so each parsed object is handed out once.
		val result = completeMessages.toList()
		completeMessages.clear()
		return result
	}

	override fun reset() {
		messageBuffer.clear()
		leftoverChunk = null
		completeMessages.clear()
	}

	private fun repairSplitJson(candidate: String): String {
		// Rejoin string values that were split by a newline
		val regex = Regex("(\"\\w+\":\"\\w+)\\r?\\n(\\w+\")")
		val repaired = regex.replace(candidate) { match ->
			match.groupValues[1] + match.groupValues[2]
		}
		// Ensure braces wrap if fragmented
		var wrapped = repaired
		// Example: "a":1 becomes {"a":1}.
		if (!wrapped.trim().startsWith("{")) {
			wrapped = "{" + wrapped.trim()
		}
		if (!wrapped.trim().endsWith("}")) {
			wrapped = wrapped.trim() + "}"
		}
		return wrapped
	}

	/**
	 * Scan the candidate and extract balanced top-level JSON object substrings.
	 */
	private fun extractStrictJsonObjects(text: String): List<String> {
		val results = mutableListOf<String>()
		var depth = 0
		var start = -1
		// Quotes are not tracked here, so braces inside string values also change the depth.
		for (i in text.indices) {
			val ch = text[i]
			when (ch) {
				'{' -> {
					if (depth == 0) start = i
					depth++
				}
				'}' -> {
					depth--
					if (depth == 0 && start >= 0) {
						results.add(text.substring(start, i + 1))
						start = -1
					}
				}
			}
		}
		return results
	}

	private fun computeIncompleteTail(candidate: String, extracted: List<String>): String? {
		if (extracted.isEmpty()) return candidate
		val lastFrag = extracted.last()
		// The tail is whatever follows the last occurrence of the final fragment, or null when
		// that fragment ends the text.
		val endIndex = candidate.lastIndexOf(lastFrag)
		return if (endIndex + lastFrag.length < candidate.length) {
			candidate.substring(endIndex + lastFrag.length)
		} else null
	}
}
