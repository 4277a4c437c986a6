// Invented names that stand for supabase-kt API (io.github.jan.supabase.*).
package unnamed

typealias AuthClient = io.github.jan.supabase.auth.Auth
typealias FunctionsClient = io.github.jan.supabase.functions.Functions
typealias PostgrestClient = io.github.jan.supabase.postgrest.Postgrest
typealias HttpException = io.github.jan.supabase.exceptions.RestException
