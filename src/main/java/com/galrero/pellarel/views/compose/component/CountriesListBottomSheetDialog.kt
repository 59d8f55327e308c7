/*
 * Shows a modal bottom sheet with a search field above a scrolling list of countries and calls
 * onItemClick with the row the user picks. The list passed in first goes through initList, which
 * puts extra copies of three countries at the top. Then filter narrows it by the typed text,
 * matching either a name prefix or a dial code. The typed text and the filtered result are held in
 * remembered state, and each edit recomputes the result from the full prepared list, so earlier
 * filtering never compounds.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.data.models.CountryFlagModel
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun CountriesListBottomSheetDialog(
    bottomSheetState: ModalBottomSheetState,
    list: ArrayList<CountryFlagModel> = arrayListOf(),
    onItemClick: (CountryFlagModel) -> Unit = { },
    modifier: Modifier = Modifier,
) {
    // Starts empty, so the first filter call returns the whole prepared list.
    var input by remember { mutableStateOf("") }
    // The full list is built once per list passed in. The filtered list is held in state, so
    // assignments inside the callbacks trigger recomposition and the rows follow the latest result.
    val initialList = remember(list) { initList(list) }
    // Keyed on list, so a new list resets the result, recomputed with whatever text is already
    // typed.
    var filteredList by remember(list) { mutableStateOf(filter(input, initialList)) }
    val manager = LocalFocusManager.current
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(25.dp, 25.dp, 0.dp, 0.dp),
        sheetBackgroundColor = MaterialTheme.colorScheme.surface,
        sheetContent = {
            TextField(
                value = input,
                onValueChange = {
                    input = it
                    filteredList = filter(input, initialList)
                },
                modifier = modifier
                    .padding(top = 40.dp)
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
                label = { Text(text = "Search") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onAny = { manager.clearFocus() }),
                trailingIcon = {
                    IconButton(onClick = {
                        filteredList = filter(input, initialList)
                    }) {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    }
                },
                colors = TextFieldDefaults.colors(
                    focusedLabelColor = MaterialTheme.colorScheme.onSurface,
                    focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
                    cursorColor = MaterialTheme.colorScheme.onSurface
                )
            )
            LazyColumn(
                modifier = modifier.fillMaxSize()
            ) {
                // A divider goes after every row except the last, so five rows get four dividers.
                val listSize = filteredList.size
                items(listSize) {
                    CountryListItem(false, filteredList[it], onItemClick, modifier)
                    if (it < listSize - 1) HorizontalDivider(modifier = modifier.weight(1F))
                }
            }
        },
        content = {}
    )
}

// Puts copies of the most used countries at the top of the list.
private fun initList(countriesList: ArrayList<CountryFlagModel>): ArrayList<CountryFlagModel> {
    // Precondition: the list must hold all three names, or first throws NoSuchElementException and
    // the sheet cannot compose. With 200 countries the result has 203 entries, and these three
    // also stay at their original places, shifted down by three.
    val firstItem = countriesList.first { it.name == "United States" }
    val secondItem = countriesList.first { it.name == "Canada" }
    val thirdItem = countriesList.first { it.name == "Saudi Arabia" }
    val newList = ArrayList(countriesList)
    newList.add(0, firstItem)
    newList.add(1, secondItem)
    newList.add(2, thirdItem)
    return newList
}

/**
 * Picks exactly one branch by the input, in order. The "us" or "u.s" check comes before the letter
 * check, so "usa" gives only United States, both copies, instead of names starting with "usa".
 */
fun filter(input: String, countriesList: List<CountryFlagModel>): ArrayList<CountryFlagModel> {
    when {
        input.isEmpty() -> return countriesList as ArrayList<CountryFlagModel>
        input.lowercase(Locale.ROOT).startsWith("us") || input.lowercase(Locale.ROOT).startsWith("u.s") -> {
            return countriesList
                .filter {
                    it.name?.let {
                        it == "United States"
                    } ?: false
                } as ArrayList<CountryFlagModel>
        }

        // Case-insensitive name prefix. For example "ca" matches Canada (twice, because of the
        // copy at the top) and any other name starting with "ca".
        input[0].isLetter() -> {
            return countriesList
                .filter {
                    it.name?.let {
                        it.lowercase(Locale.ROOT).startsWith(input.lowercase(Locale.ROOT))
                    } ?: false
                } as ArrayList<CountryFlagModel>
        }

        // Compares against the dial code with non-digits removed, so typing "44" matches a code
        // written "+44". The input itself is not stripped, so "4 4" matches nothing.
        input[0].isDigit() -> {
            return countriesList
                .filter {
                    it.dial_code?.let {
                        it.filter { char -> char.isDigit() }.startsWith(input)
                    } ?: false
                } as ArrayList<CountryFlagModel>
        }

        // Compares the raw dial code, so "+1" matches codes beginning "+1". A lone "+" has no
        // digit, so it falls through to the full list.
        input[0] == '+' -> {
            if (input.filter { it.isDigit() }.isNotEmpty()) {
                return countriesList
                    .filter {
                        it.dial_code?.let {
                            it.startsWith(input)
                        } ?: false
                    } as ArrayList<CountryFlagModel>
            }
        }
    }

    // Reached when the first character is neither a letter, a digit nor '+', for example a space,
    // and for a bare "+". In these cases the unfiltered list comes back.
    return countriesList as ArrayList<CountryFlagModel>
}
