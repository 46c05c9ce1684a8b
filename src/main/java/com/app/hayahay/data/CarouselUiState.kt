/*
 * The carousel can be loading, empty, or showing a loaded list of items.
 */
package com.app.hayahay.data

sealed class CarouselUiState {
    object Loading : CarouselUiState()
    object Empty : CarouselUiState()
    data class Success(val items: List<CarouselItem>) : CarouselUiState()
}
