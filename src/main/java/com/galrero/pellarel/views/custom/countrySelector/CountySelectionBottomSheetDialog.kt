/*
 * Shows a bottom sheet of countries that can be searched by name or by dial code, and hands the
 * tapped country name to a CountrySelector. The adapter builds one mixed list of letter header
 * strings and CountryFlagModel entries, with three countries pinned at the front. Typing in
 * countryInput runs the adapter's Filter: the worker step fills pendingList and the publish step
 * swaps it into filteredList for binding. Tapping a country row calls CountryCallback, which
 * forwards the name and dismisses the sheet, while header rows report an empty name and are
 * ignored.
 */
package com.galrero.pellarel.views.custom.countrySelector

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.data.models.CountryFlagModel
import com.galrero.pellarel.databinding.FragmentCountrySelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Both constructor parameters have defaults, so the class can also be built with no arguments; in
 * that case no selector receives the chosen name.
 */
@AndroidEntryPoint
class CountySelectionBottomSheetDialog(
    private val showPhonePrefix: Boolean = false,
    private val countrySelector: CountrySelector? = null
) : Hilt_CountySelectionBottomSheetDialog() {

    private var _binding: FragmentCountrySelectionBinding? = null
    private var countrySelectionAdapter: CountrySelectionAdapter? = null
    /**
     * Throws IllegalStateException if read after onDestroyView has cleared _binding or before
     * onCreateView sets it.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var phoneNumberValidator: PhoneNumberValidator

    companion object {
        fun newInstance(): BottomSheetDialogFragment = BottomSheetDialogFragment()
    }

    private var mWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            // Do nothing in this empty callback implementation
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            // The whole current text is filtered on every change, so deleting characters widens
            // the results again.
            countrySelectionAdapter?.filter?.filter(charSequence)
        }

        override fun afterTextChanged(editable: Editable) {
            // Do nothing in this empty callback implementation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        // When the fragment is rebuilt from saved state, countrySelector and showPhonePrefix hold
        // only their defaults; savedInstanceState is passed on so the recreated sheet can be
        // handled.
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCountrySelectionBinding.inflate(LayoutInflater.from(context), container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupCountrySelectionAdapter()
    }


    override fun onDestroyView() {
        // Clearing the binding drops the view references the fragment no longer owns; any binding
        // access after this point throws.
        _binding = null
        super.onDestroyView()
    }

    private fun setupView() {
        // Posting waits until the view has been attached inside the dialog's CoordinatorLayout,
        // because only then do its parent and BottomSheetBehavior exist.
        view?.post {
            val parent = view?.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            val bottomSheetBehavior = behavior as BottomSheetBehavior<*>?
            bottomSheetBehavior!!.maxHeight = 1000
            bottomSheetBehavior.peekHeight = 1000
            bottomSheetBehavior.isDraggable = false
        }
        // The adapter is still null at this point, so until setupCountrySelectionAdapter runs, the
        // ?. calls in onTextChanged skip filtering.
        binding.countryInput.addTextChangedListener(mWatcher)

    }

    private fun setupCountrySelectionAdapter() {
        countrySelectionAdapter = CountrySelectionAdapter(phoneNumberValidator, object: CountrySelectionAdapter.CountryCallback {
            override fun onClick(countryName: String?) {
                // Header rows bind an empty name, so tapping a letter header neither reports a
                // selection nor closes the sheet.
                if (countryName != "") {
                    countryName?.let {
                        countrySelector?.countrySelectedChanged(it)
                    }
                    dismiss()
                }
            }
        }, showPhonePrefix
        )

        binding.countries.layoutManager = LinearLayoutManager(activity)
        binding.countries.adapter = countrySelectionAdapter

        val context = requireContext()
        // The vertical divider uses divider_line when that drawable resolves; otherwise it keeps
        // DividerItemDecoration's default drawable.
        val itemDecorator = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        context.getDrawable(R.drawable.divider_line)?.let {
            itemDecorator.setDrawable(it)
        }
        binding.countries.addItemDecoration(itemDecorator)
    }

    /**
     * Country selectionAdapter to display the country List
     */
    class CountrySelectionAdapter(
        private val phoneNumberValidator: PhoneNumberValidator,
        private val clickListener: CountryCallback,
        private val isPhoneNumberUi: Boolean
    ) : RecyclerView.Adapter<CountrySelectionAdapter.CountryViewHolder>(), Filterable {

        /**
         * Loaded on first use, which is the first loop in init below.
         */
        private val countries by lazy { phoneNumberValidator.getCountriesList() }
        /**
         * Holds both String headers and CountryFlagModel rows, so every reader checks the element
         * type before casting.
         */
        private val countriesList = ArrayList<Any>()
        /**
         * Maps a lowercase first letter to the index of its header in countriesList, so
         * filterCountryName can skip straight to that letter's section.
         */
        private val indexHash = HashMap<String, Int>()
        private var filteredList: MutableList<Any> = emptyList<Any>().toMutableList()
        private var pendingList: MutableList<Any> = ArrayList()
        private var filter: Filter

        init {
            // Starts as a character no name begins with, so the first named country always opens a
            // header.
            var chr = '.'
            // Starting at 3 leaves room for the three countries pinned at the front after this
            // loop.
            var index = 3
            var countryFlagModelUS: Any? = null
            var countryFlagModelSaudiArabia: Any? = null
            var countryFlagModelCanada: Any? = null
            for (i in countries.indices) {
                if (countries[i].name != null) {
                    val name = countries[i].name!!
                    val chars = name.toCharArray()
                    // The comparison is case-insensitive. A header is added each time the first
                    // letter differs from the previous name's, so "Albania, Algeria, Bahrain"
                    // becomes "A", Albania, Algeria, "B", Bahrain.
                    if (chars[0].toString().lowercase(Locale.ROOT) != chr.toString()
                            .lowercase(Locale.ROOT)
                    ) {
                        chr = Character.toLowerCase(chars[0])
                        countriesList.add(chr.toString().uppercase(Locale.ROOT))
                        indexHash[chr.toString()] = index
                        index++
                    }
                    countriesList.add(countries[i])
                    if (name == "United States") {
                        countryFlagModelUS = countries[i]
                    }
                    if (name == "Canada") {
                        countryFlagModelCanada = countries[i]
                    }
                    if (name == "Saudi Arabia") {
                        countryFlagModelSaudiArabia = countries[i]
                    }
                }
                // index advances once for every entry of countries and once more for each header.
                index++
            }

            //push countries item in the list
            (countryFlagModelUS as? CountryFlagModel)?.let {
                // Inserting at 0, then 1, then 2 pushes the rest of the list down, giving United
                // States, Canada, Saudi Arabia, "A", and so on. These three countries still appear
                // again in their own letter sections.
                countriesList.add(0, it)
            }
            (countryFlagModelCanada as? CountryFlagModel)?.let {
                countriesList.add(1, it)
            }
            (countryFlagModelSaudiArabia as? CountryFlagModel)?.let {
                countriesList.add(2, it)
            }
            // A copy is used, so filtering never changes countriesList itself.
            filteredList = ArrayList(countriesList)
            filter = object : Filter() {
                // Runs on the Filter worker thread and builds a new pendingList, which
                // publishResults hands to onBindViewHolder. Letters match by name prefix, digits by dial-code
                // prefix, and '+' by the digits that follow it. Empty or other input restores the
                // full list.
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    val filteredResult = FilterResults()
                    // pendingList is replaced rather than cleared, so the list last published to
                    // filteredList is left untouched.
                    pendingList = ArrayList()
                    if (constraint == null || constraint.isEmpty()) {
                        pendingList = ArrayList(countriesList)
                    } else {
                        val input = constraint.toString().lowercase(Locale.ROOT)
                        val firstChar = input[0]
                        // The first character picks the mode: "ca" goes to filterCountryName, "44"
                        // goes to filterDialCode, and "+44" goes to the '+' branch below.
                        if (Character.isLetter(firstChar)) filterCountryName(input) else if (Character.isDigit(firstChar)) filterDialCode(
                            input
                        ) else if (firstChar == '+') {
                            val builder = StringBuilder()
                            for (element in input) {
                                if (Character.isDigit(element)) {
                                    builder.append(element)
                                }
                            }
                            val filteredInput = builder.toString()
                            // "+" alone strips down to an empty string and brings back the full
                            // list, while "+44" searches by "44".
                            if (filteredInput.isNotEmpty()) filterDialCode(filteredInput) else pendingList = ArrayList(countriesList)
                        } else {
                            pendingList = ArrayList(countriesList)
                        }
                    }
                    filteredResult.count = pendingList.size
                    filteredResult.values = pendingList
                    return filteredResult
                }

                // The new list from FilterResults becomes filteredList on the main thread, so
                // every row is refreshed.
                override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                    @Suppress("UNCHECKED_CAST")
                    filteredList = (results?.values as? MutableList<Any>) ?: ArrayList(countriesList)
                    notifyDataSetChanged()
                }
            }
        }

        interface CountryCallback {
            fun onClick(countryName: String?)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.country_phone_prefix_item, parent, false)
            // Every row, header or country, uses the same country_phone_prefix_item layout.
            return CountryViewHolder(view!!, clickListener)
        }

        class CountryViewHolder(view: View, clickListener: CountryCallback) : RecyclerView.ViewHolder(view) {
            val countryName: TextView = view.findViewById(R.id.countryName)

            val countryFlag: TextView = view.findViewById(R.id.countryFlag)

            val countryPrefix: TextView = view.findViewById(R.id.countryPhonePrefix)

            init {
                // The listener reads the name text at tap time, so it reports whatever
                // onBindViewHolder last bound to this recycled row.
                view.setOnClickListener {
                    val countryName = it.findViewById<TextView>(R.id.countryName)
                    clickListener.onClick(countryName.text.toString())
                }
            }

        }

        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            // Country rows show the name, a flag built from the code, and, only in phone-number
            // mode, the dial code.
            if (filteredList[position] is CountryFlagModel) {
                val country = filteredList[position] as CountryFlagModel

                holder.countryName.text = country.name
                country.code?.let {
                    holder.countryFlag.text = PhoneNumberValidator.countryCodeToFlag(it)
                }

                if (isPhoneNumberUi) {
                    holder.countryPrefix.text = country.dial_code
                }
            } else if (filteredList[position] is String) {
                // A header's letter goes in the flag view and the other two texts are blanked; an
                // empty name is what makes the click callback ignore the row.
                holder.countryFlag.text =
                    filteredList[position] as String
                holder.countryName.text = ""
                holder.countryPrefix.text = ""
            }
        }

        override fun getItemCount(): Int {
            return filteredList.size
        }

        override fun getFilter(): Filter {
            return filter
        }

        /**
         * Scanning starts at the letter's header, or at 0 if the letter has none. For "ca" it
         * starts at header "C", adds each C country whose lowercase name starts with "ca", and
         * stops at the first country not starting with "c". Pinned entries ahead of the header are
         * not scanned.
         */
        private fun filterCountryName(input: String) {
            var index = 0
            val headerIndex = indexHash[input[0].toString()]
            if (headerIndex != null) index = headerIndex
            var found = false
            var i = index
            val size = countriesList.size
            while (i < size) {
                if (countriesList[i] is CountryFlagModel) {
                    val country = countriesList[i] as CountryFlagModel
                    if (country.name != null) {
                        if (country.name!!.lowercase(Locale.ROOT).startsWith(input)) {
                            pendingList.add(country)
                        }
                        // Header strings are not CountryFlagModel, so they never stop the scan;
                        // only a country from the next letter section does.
                        if (!country.name!!.lowercase(Locale.ROOT).startsWith(input[0])) {
                            found = true
                        }
                    }
                }
                if (found) break
                i++
            }
        }

        /**
         * Each dial code is stripped to its digits, so "+44" compares as "44" and input "4"
         * matches every code beginning with 4. This scan covers the whole list, so pinned
         * countries can appear twice.
         */
        private fun filterDialCode(input: String) {
            var s: StringBuilder
            for (i in countriesList.indices) {
                if (countriesList[i] is CountryFlagModel) {
                    val country = countriesList[i] as CountryFlagModel
                    if (country.dial_code != null) {
                        s = StringBuilder()
                        for (char in country.dial_code!!) {
                            if (Character.isDigit(char)) s.append(char)
                        }
                        if (s.toString().startsWith(input)) {
                            pendingList.add(country)
                        }
                    }
                }
            }
        }
    }
}
