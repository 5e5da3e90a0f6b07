package cache

import com.netflix.mediaclient.util.w_2

/** The image resolution class that ConfigureGraphQlTask computed from the screen's density. */
class DensityConfig(val resolutionClass: w_2)
