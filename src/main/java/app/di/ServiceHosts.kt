package app.di

/**
 * Where the app finds its outside hosts. Unset, it uses the GraphQL API and Marketing Cloud hosts
 * it names; the system property app.backend.url (for example http://localhost:8080, the backend
 * stand-in in stubs/api) sends both to that one server.
 */
object ServiceHosts {
    const val PROPERTY = "app.backend.url"

    private val backendUrl: String? get() = System.getProperty(PROPERTY)?.trimEnd('/')

    val apiUrl: String
        get() = backendUrl?.let { "$it/api/client/gql" } ?: "https://api.service.example/api/client/gql"

    val marketingCloudUrl: String
        get() = backendUrl ?: "https://your-tenant.auth.marketingcloudapis.com"
}
