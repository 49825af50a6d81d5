package sql

// Dispatches the queries of a database
interface QueryDispatcher
