-- Service manager part (servicemanager/*): which service providers work for which brand, in which
-- cities, and the providers' ranking figures.

-- A brand's service providers (FWSID, d_company.ID) and the brand (PPSID, d_company.ID).
-- SQ 1 = the provider may buy stock from the brand (NewPurchaseOrderActivity).
CREATE TABLE d_fwsgl (
    ID    INT AUTO_INCREMENT PRIMARY KEY,
    FWSID INT,
    PPSID INT,
    SQ    INT DEFAULT 0
);

-- The cities (CID, d_city.ID) a provider serves for a brand (AddServiceBusinessActivity writes them).
CREATE TABLE d_fwsglqy (
    ID    INT AUTO_INCREMENT PRIMARY KEY,
    CID   INT,
    FWSID INT,
    PPSID INT
);

-- Ranking figures, fractions (0.95 = 95%): composite score, appointment / visit / install /
-- repair on-time rates. A provider's rows have SFID -1 and FWSID; a city's rows CID; a worker's
-- rows SFID (dd_user.ID) and no CID.
CREATE TABLE d_fwssj (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    FWSID  INT,
    SFID   INT,
    CID    INT,
    ZHPF   DECIMAL(10, 4),
    YYJSL  DECIMAL(10, 4),
    SMJSL  DECIMAL(10, 4),
    AZJSL  DECIMAL(10, 4),
    WXJSL  DECIMAL(10, 4),
    CZTIME DATETIME
);
