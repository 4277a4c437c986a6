/*
 * Graph navigator registered as "navigation" that creates composable graph destinations.
 */
package unnamed

@NavigatorName("navigation")
class NavigationPlugin(registry: NavigatorRegistry) : GraphNavigator(registry) {
    override fun createDestination(): NavigationGraph = ComposableGraph(this)
}
