CREATE TABLE IF NOT EXISTS russia_price (
    price_id INTEGER PRIMARY KEY AUTOINCREMENT,
    part_num VARCHAR(255) NOT NULL,
    description VARCHAR(255),
    no_per_crtn INTEGER,
    no_per_sea INTEGER,
    us FLOAT,
    srp_us FLOAT
);
