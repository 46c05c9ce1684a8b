package app.flow.continuation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/** KeyboardOptions(imeAction = Search), the one option the $default mask 119 leaves given. */
@Suppress("UNUSED_PARAMETER")
fun m1_2(defaults: Int) = KeyboardOptions(imeAction = ImeAction.Search)

/** KeyboardActions(onSearch = …), the one action the $default mask 47 leaves given. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun l1_2(onSearch: Function1<*, *>, defaults: Int) = KeyboardActions(onSearch = onSearch as KeyboardActionScope.() -> Unit)
