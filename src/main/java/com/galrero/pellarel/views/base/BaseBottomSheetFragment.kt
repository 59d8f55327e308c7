package com.galrero.pellarel.views.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for the screens' bottom sheets. It holds no injected members of its own: a sheet that needs
 * some declares them itself and is filled by its own injector.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment()
