package migration

typealias VersionMigration = androidx.room.migration.Migration
